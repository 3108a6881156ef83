/*
 * Shows sub-courses as rows with a thumbnail and a title; the rows come from an AsyncListDiffer
 * rather than a list the adapter holds. The constructor builds the differ with a
 * CourseDiffCallback2 from a lazy factory, so new data reaches the rows only through courseDiffer.
 * The differ's current list feeds both binding and the item count. Each bound row gets a click
 * listener holding this adapter, the course and code 3.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qumfjx.qqfzms.R;

import app.binding.SubCourseItemBinding;
import app.listeners.MultiActionClickListener2;
import app.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rows come from the AsyncListDiffer, not from a field of this class. Both binding and the count
 * read courseDiffer.getCurrentList() so they stay consistent.
 */
public final class SubCourseAdapter extends RecyclerView.Adapter {

    /**
     * Checked non-null in the constructor.
     */
    public final CourseClickListener listener;
    /**
     * Lazy holder of the diff callback. The constructor reads it at once, so the callback exists
     * from construction on.
     */
    public final kotlin.Lazy modelLazy;
    public final AsyncListDiffer<CourseModel> courseDiffer;

    public interface CourseClickListener {
        void onCourseClick(CourseModel courseModel);
    }

    /**
     * Kotlin Function0 singleton passed to lazy. Each invoke returns a new CourseDiffCallback2,
     * and the lazy calls it once.
     */
    public static final class ListModelFactory extends Lambda implements Function0 {
        public static final ListModelFactory INSTANCE = new ListModelFactory();

        public ListModelFactory() {
            // 0 is the lambda's arity, since invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            return new CourseDiffCallback2();
        }
    }

    public SubCourseAdapter(CourseClickListener courseClickListener) {
        Intrinsics.checkNotNullParameter(courseClickListener, "listener");
        this.listener = courseClickListener;
        this.modelLazy = kotlin.LazyKt.lazy(ListModelFactory.INSTANCE);
        // Built after modelLazy, which it reads; swapping these two lines would dereference a null
        // field.
        this.courseDiffer = new AsyncListDiffer<>(this, (CourseDiffCallback2) this.modelLazy.getValue());
    }

    public final class SubCourseViewHolder extends RecyclerView.ViewHolder {
        public final SubCourseItemBinding binding;

        public SubCourseViewHolder( View view) {
            super(view);
            // i2 tracks the ID being looked up, so the exception names the first missing view:
            // image first, then title.
            int i2 = com.qumfjx.qqfzms.R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
            if (imageView != null) {
                i2 = com.qumfjx.qqfzms.R.id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (textView != null) {
                    this.binding = new SubCourseItemBinding((LinearLayout) view, imageView, textView, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SubCourseViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_sub_course_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubCourseViewHolder holder = (SubCourseViewHolder) viewHolder;
        // Reads the differ's current list, the same list getItemCount uses, so position and count
        // come from one source.
        CourseModel courseModel = this.courseDiffer.getCurrentList().get(i);
        SubCourseItemBinding subCourseItemBinding = holder.binding;
        // An empty thumbnail loads the app logo instead, so a recycled row never keeps the
        // previous course's image.
        if (!AppUtils.isEmpty(courseModel.getCourseThumbnail())) {
            Object load = Glide.with(subCourseItemBinding.getRoot().getContext()).load(courseModel.getCourseThumbnail());
            ((RequestBuilder) load).into(subCourseItemBinding.image);
        } else {
            Glide.with(subCourseItemBinding.getRoot().getContext()).load(R.drawable.app_logo).into(subCourseItemBinding.image);
        }
        subCourseItemBinding.title.setText(courseModel.getCourseName());
        subCourseItemBinding.getRoot().setOnClickListener(new MultiActionClickListener2(this, courseModel, 3));
    }

    @Override
    public int getItemCount() {
        return this.courseDiffer.getCurrentList().size();
    }
}
