/*
 * Shows each available quality as one button, labelled with that record's quality. The list lives
 * in an AsyncListDiffer, which diffs each submitted list against the current one using
 * QualityViewModel as its item callback and then dispatches the changes to this adapter. Callers
 * update the list through differ.submitList, not through the adapter. A tap on a button goes to
 * ActionClickListener13 with this adapter, the record and kind 7.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener13;
import ui.ButtonBinding;

import com.appx.core.model.EncryptedRecordModel;
import com.qumfjx.qqfzms.R;

public final class QualityAdapter extends RecyclerView.Adapter {
    /**
     * Holds the only copy of the shown list; getCurrentList is read-only, so new data must arrive
     * through submitList.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<EncryptedRecordModel> differ;
    public final QualityListener listener;

    public interface QualityListener {
        void onQualitySelected(EncryptedRecordModel encryptedRecordModel);
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        public final ButtonBinding binding;

        public QualityViewHolder(View view) {
            super(view);
            // The inflated root must itself be a Button, and it fills both the root and button
            // slots of the binding.
            Button button = (Button) view;
            this.binding = new ButtonBinding(button, button);
        }
    }

    /**
     * Supplies the diff callback for the lazy below; each invoke makes a new QualityViewModel.
     */
    public static final class QualityModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final QualityModelFactory INSTANCE = new QualityModelFactory();

        public QualityModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new QualityViewModel();
        }
    }

    public QualityAdapter(QualityListener qualityListener) {
        super();
        this.listener = qualityListener;
        // viewModelLazy must be assigned before the next line reads it; getValue there runs the
        // factory at once, during construction.
        viewModelLazy = kotlin.LazyKt.lazy(QualityModelFactory.INSTANCE);
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (QualityViewModel) viewModelLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // The count and the binding both read differ.getCurrentList(), so they always refer to the same list.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QualityViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_quality_button, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        EncryptedRecordModel encryptedRecordModel = this.differ.getCurrentList().get(i);
        qualityViewHolder.binding.button.setText(encryptedRecordModel.getQuality());
        qualityViewHolder.binding.button.setOnClickListener(new ActionClickListener13(this, encryptedRecordModel, 7));
    }

    public final kotlin.Lazy viewModelLazy;
}
