/*
 * Loads one recording's comments through FirebaseViewModel and hands each list it reports to the
 * adapter. Tapping a comment records it as the reply target, along with a working copy of its
 * replies. The send button then acts on that state, and commentCooldown paces the comments.
 */
package com.appx.core.activity;

import app.callback.RecordedCommentsView;
import app.listeners.DashboardActivity;
import app.listeners.DeferredActionRunnable3;
import app.listeners.DispatchingClickListener;
import app.payment.AppConfig;
import app.ui.CommentsAdapter;
import app.binding.ActivityAllCommentsBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.Bundle;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The comments of a recording ("key", its node in the cloud database; "title" shown above them),
 * newest first; the box posts a comment (DispatchingClickListener 0), or a reply to the comment tapped.
 */
public class AllCommentsActivity extends DashboardActivity implements RecordedCommentsView, CommentsAdapter.CommentListener {
    public ActivityAllCommentsBinding binding;
    /**
     * Starts true, so the first comment can go out without waiting out commentCooldown.
     */
    public boolean canPostComment = true;
    public long commentCooldown;
    public CommentsAdapter commentsAdapter;
    /**
     * Starts empty, so the adapter has a list before the first report arrives.
     */
    public List commentsList = new ArrayList();
    public String firebaseKey;
    public FirebaseViewModel firebaseViewModel;
    public boolean isReady;
    public List replies;
    /**
     * Null until a comment is tapped, so a send before any tap posts a new comment, not a reply.
     */
    public java.util.Map replyTarget;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseKey = getIntent().getStringExtra("key");
        binding.title.setText(getIntent().getStringExtra("title"));
        // The wait between comments in milliseconds, read once when the screen is created.
        commentCooldown = AppConfig.getCommentWaitMillis();
        commentsAdapter = new CommentsAdapter(this);
        binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecycler.setAdapter(commentsAdapter);
        binding.sendButton.setOnClickListener(new DispatchingClickListener(this, 0));
        // The request passes this activity as its view, so the comments arrive through
        // showComments, possibly more than once.
        firebaseViewModel.getRecordedComments(firebaseKey, this);
    }

    @Override
    public void showComments(List<Map<String, RecordedCommentModel>> comments) {
        // The field takes the reported list itself, replacing the earlier one rather than merging
        // into it.
        commentsList = comments;
        commentsAdapter.updateComments(comments);
        if (!isReady) {
            // post runs the action after the RecyclerView has taken the new items; this is done on
            // each report while isReady is false.
            binding.commentsRecycler.post(new DeferredActionRunnable3(this, 0));
        }
    }

    /** The next comment sent is a reply to this one, added to its replies. */
    @Override
    public void onCommentClicked(Map<String, RecordedCommentModel> comment) {
        replyTarget = comment;
        // Each comment map is read through its first value, so an empty map would throw
        // NoSuchElementException here.
        RecordedCommentModel target = comment.values().iterator().next();
        // A null reply list becomes an empty one, and the copy means added replies leave the
        // model's own list untouched until posted.
        replies = target.getSubComments() != null ? new ArrayList<>(target.getSubComments()) : new ArrayList<>();
        binding.commentEditText.requestFocus();
    }
}
