/*
 * Handles a click on a question marker or a content item; the type given at construction decides
 * whether the click opens a question in the test or loads content in a fragment.
 */
package app.ui;

import android.view.View;

import app.ui2.ContentLoaderFragment;

public final class TestNavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order target, position, then type.
     */
    public TestNavClickListener(Object obj, int i, int i10) {
        this.type = i10;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TestNavHolder testNavHolder = (TestNavHolder) this.target;
                int i = this.position;
                // A question opens only when the selected test's attemptMandatory is not "1";
                // otherwise the click does nothing. The number passed is 1-based, e.g. position 4
                // opens number 5.
                if (!"1".equals(testNavHolder.activity.testData.getSelectedTestTitle().getAttemptMandatory())) {
                    testNavHolder.activity.openQuestion(testNavHolder.items.get(i).getSectionId(), testNavHolder.items.get(i).getQuestionId(), i + 1);
                    return;
                }
                return;
            }
            default: {
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) this.target;
                int i = this.position;
                int i10 = ContentLoaderFragment.DEFAULT_FLAG;
                // Any type other than 0 needs a ContentLoaderFragment target and loads content for
                // the stored position.
                contentLoaderFragment.loadContent(i);
                return;
            }
        }
    }
}
