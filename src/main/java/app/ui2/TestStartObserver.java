/*
 * Observer for the test's Boolean signal: on true it sets the owner's progress bar to the answer
 * count, enables submit and saves the loader's response JSON through the repository; on false it
 * does nothing.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class TestStartObserver implements Observer<Boolean> {
    public final ContentLoaderFragment owner;
    public TestStartObserver(ContentLoaderFragment owner){
        this.owner=owner;
    }
    @Override
    public void onChanged(Boolean aBoolean) {
        Objects.requireNonNull(owner);
        if (aBoolean) {
            owner.binding.progressBar.setProgress(owner.answers.size());
            owner.binding.submitButton.setEnabled(true);
            owner.binding.submitButton.setEnabled(true);
            owner.repository.saveResponseByApi(owner.requireContext(), owner.content, owner.loader.getResponseJson(), owner);
        }
    }
}
