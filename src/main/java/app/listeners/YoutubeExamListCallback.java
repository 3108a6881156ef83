/*
 * A Retrofit callback that loads YouTube class exams and shows them grouped by exam category. On a
 * successful response, it stores the exam list in the activity and adds each exam with a video
 * count other than "0" to the shared sectionsByExam map under its category. It then builds one
 * SectionModel per category, sorts them with SectionComparator and sets a new SectionAdapter on
 * the activity's list. A failed call shows a server-error toast with the error text appended; a
 * 401 response calls the activity's onUnauthorized.
 */
package app.listeners;

import android.widget.Toast;

import app.ui.SectionAdapter;

import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class YoutubeExamListCallback implements retrofit2.Callback<YoutubeClassExamListResponse> {

    public final YoutubeClassActivity2 activity;
    /**
     * The caller supplies this map and it is filled in place. Exams are appended to any existing
     * lists, so reusing one map across responses accumulates exams from each.
     */
    public final HashMap sectionsByExam;

    public YoutubeExamListCallback(YoutubeClassActivity2 youtubeClassActivity2, HashMap hashMap) {
        this.activity = youtubeClassActivity2;
        this.sectionsByExam = hashMap;
    }

    @Override
    public void onFailure(retrofit2.Call<YoutubeClassExamListResponse> apiCall, Throwable error) {
        // The error is appended straight to the message, so the toast shows its toString text
        // after the server-error string.
        Toast.makeText(this.activity.getApplication(), this.activity.getResources().getString(R.string.server_error) + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(retrofit2.Call<YoutubeClassExamListResponse> apiCall, retrofit2.Response<YoutubeClassExamListResponse> apiResponse) {
        // Besides apiResponse.isSuccessful(), the status code must be below 300. A null body then returns
        // with no change to the screen.
        if (apiResponse.isSuccessful() && apiResponse.raw().code() < 300) {
            if (apiResponse.body() != null) {
                app.logging.Logger2.debug(new StringBuilder("Number of Course :").append(apiResponse.body().getData().size()).toString());
                this.activity.examList = apiResponse.body().getData();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < this.activity.examList.size(); i++) {
                    // The video count is a string compared with "0"; an exam with count "0" is
                    // left out, so a category holding only such exams gets no section unless the
                    // map already had it.
                    if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                        if (!this.sectionsByExam.containsKey(this.activity.examList.get(i).getExam_category())) {
                            this.sectionsByExam.put(this.activity.examList.get(i).getExam_category(), new ArrayList());
                        }
                        ((ArrayList) this.sectionsByExam.get(this.activity.examList.get(i).getExam_category())).add(this.activity.examList.get(i));
                    }
                    // Distinct names of exams that have videos are gathered so the number of
                    // titles can be logged.
                    if (!this.activity.examList.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList.contains(this.activity.examList.get(i).getExam_name())) {
                        arrayList.add(this.activity.examList.get(i).getExam_name());
                    }
                }
                StringBuilder message = new StringBuilder("Exam Title Size : ");
                message.append(arrayList.size());
                app.logging.Logger2.debug(message.toString());
                new ArrayList();
                // Each map entry becomes one section, with the category as its title and the exams
                // gathered under it as its items.
                for (Map.Entry entry : (java.util.Set<Map.Entry>) this.sectionsByExam.entrySet()) {
                    arrayList2.add(new SectionModel((String) entry.getKey(), (ArrayList) entry.getValue()));
                }
                // Sections are sorted because HashMap iteration order is unspecified.
                Collections.sort(arrayList2, SectionComparator.INSTANCE);
                this.activity.recyclerView.setAdapter(new SectionAdapter(this.activity, arrayList2));
                return;
            }
            return;
        }
        // Only 401 gets special handling; other unsuccessful codes leave the screen unchanged.
        if (401 == apiResponse.raw().code()) {
            this.activity.onUnauthorized();
        }
    }
}
