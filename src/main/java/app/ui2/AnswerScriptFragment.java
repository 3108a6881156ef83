package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ClickActionHandler2;

import com.qumfjx.qqfzms.R;

/**
 * The answer script of a subjective test: the student picks the PDF of the written answers
 * (ClickActionHandler2 kind 15, request code 100), which is kept and named here.
 */
public class AnswerScriptFragment extends BaseFragment {
    public static final int PICK_ANSWER_SCRIPT = 100;
    public Uri answerScriptUri;
    public TextView nameView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_script, container, false);
        nameView = view.findViewById(R.id.answer_script_name);
        view.findViewById(R.id.answer_script_pick).setOnClickListener(new ClickActionHandler2(this, 15));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_ANSWER_SCRIPT && data != null && data.getData() != null) {
            answerScriptUri = data.getData();
            nameView.setText(answerScriptUri.getLastPathSegment());
        }
    }
}
