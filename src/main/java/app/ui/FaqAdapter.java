/*
 * Displays FAQ entries as question-and-answer pairs in a RecyclerView. The list starts empty and
 * only grows through addItems. onBindViewHolder copies each model's question and answer text into
 * the row's binding, which the view holder builds once from the inflated faq_item_layout.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FaqItemBinding;

import com.appx.core.model.FAQDataModel;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until addItems has been called.
     */
    public ArrayList<FAQDataModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaqViewHolder holder = (FaqViewHolder) viewHolder;
        Object obj = this.items.get(position);
        // Fails at once if the list holds a null entry at this position, before any text is set.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FAQDataModel model = (FAQDataModel) obj;

        FaqItemBinding binding = holder.binding;
        binding.question.setText(model.getQuestion());
        binding.answer.setText(model.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new FaqViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faq_item_layout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends after the existing entries and sends no change notification of its own. The list
     * must not be null.
     */
    public final void addItems(List<FAQDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.addAll(list);
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBinding binding;

        public FaqViewHolder(View view) {
            super(view);
            // i tracks the id currently being looked up, so a missing view is named in the
            // exception message.
            int i = R.id.faq_answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(view, R.id.faq_answer);
            if (answer != null) {
                i = R.id.faq_question;
                TextView question = (TextView) ViewBindings.findChildViewById(view, R.id.faq_question);
                if (question != null) {
                    LinearLayout root = (LinearLayout) view;
                    // Only the answer and question views go into the binding. The root is expected
                    // to be a LinearLayout.
                    this.binding = new FaqItemBinding(answer, question);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
