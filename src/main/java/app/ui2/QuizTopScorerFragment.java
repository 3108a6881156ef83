/*
 * Builds in code a scrollable, padded column: a header with the quiz title, or an empty header
 * when there is no title, then one numbered line for each top scorer in list order. Each item is
 * turned into a Gson JSON tree, and its name and score are read from that tree by key. The
 * no-argument constructor leaves no title and an empty list, so the screen shows only an empty
 * header.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TopScorerItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The best scores of a quiz, best first, under the quiz's title: rank, name and score a line.
 */
public class QuizTopScorerFragment extends Fragment {
    public QuizTitleModel quizTitle;
    public List<TopScorerItem> topScorers = new ArrayList<>();

    public QuizTopScorerFragment() {
    }

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        // A null list keeps the empty default, so the loop below adds no rows.
        if (topScorers != null) {
            this.topScorers = topScorers;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        // Added over the overview: it covers it and keeps its touches.
        scroll.setBackgroundColor(android.graphics.Color.WHITE);
        scroll.setClickable(true);
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // This converts 16 dp to pixels. At density 2.0 it gives 32, and each scorer line gets
        // half of that, 16, above it.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        scroll.addView(list);
        TextView header = new TextView(inflater.getContext());
        header.setTextSize(18);
        header.setText(quizTitle != null ? quizTitle.getTitle() : "");
        list.addView(header);
        Gson gson = new Gson();
        int rank = 1;
        for (TopScorerItem item : topScorers) {
            JsonObject row = gson.toJsonTree(item).getAsJsonObject();
            // Gson leaves out null fields by default, so a name or score that is missing or null
            // shows as an empty string.
            String name = row.has("name") ? row.get("name").getAsString() : "";
            String score = row.has("score") ? row.get("score").getAsString() : "";
            TextView line = new TextView(inflater.getContext());
            line.setPadding(0, padding / 2, 0, 0);
            line.setText(rank++ + ". " + name + "  " + score);
            list.addView(line);
        }
        return scroll;
    }
}
