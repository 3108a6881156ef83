/*
 * Keeps per-kind download lists as JSON arrays in preferences, each under the key the caller
 * passes, and matches items by their downloadLink. Every change reads the whole stored array,
 * edits it in memory and stores it back. The last video and PDF downloads set here are kept under
 * their own keys.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.NewDownloadModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The downloads on this device: one list per kind (the list's preference key, such as
 * "VIDEO_DOWNLOAD_LIST"), and the video or PDF whose download was started last.
 */
public class NewDownloadViewModel extends BaseViewModel {
    public static final String LATEST_VIDEO = "LATEST_VIDEO_DOWNLOAD_MODEL";
    public static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD_MODEL";

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    /**
     * A missing key gives an empty array, so a list never written behaves like an empty one.
     */
    private JsonArray array(String list) {
        String json = preferences.getString(list, null);
        return json == null ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static String link(JsonElement item) {
        JsonElement link = item.getAsJsonObject().get("downloadLink");
        // An item with no downloadLink, or a JSON null one, counts as the empty string, so it
        // matches only an empty url.
        return link == null || link.isJsonNull() ? "" : link.getAsString();
    }

    public List<NewDownloadModel> getNewDownloadModelList(String list) {
        return loadList(list, new TypeToken<List<NewDownloadModel>>() { });
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String list) {
        for (JsonElement item : array(list)) {
            // The first item with this link is returned; any later duplicates are not.
            if (link(item).equals(url)) {
                return gson.fromJson(item, NewDownloadModel.class);
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String list) {
        for (JsonElement item : array(list)) {
            JsonElement itemId = item.getAsJsonObject().get("id");
            // A matching link or a matching non-null id is enough; for example, the same id with a
            // new url still returns true.
            if (link(item).equals(url) || (itemId != null && !itemId.isJsonNull() && itemId.getAsString().equals(id))) {
                return true;
            }
        }
        return false;
    }

    public void addToDownloadList(NewDownloadModel model, String list) {
        JsonArray items = array(list);
        // Appends without a duplicate check; isDownloadAlreadyPresent is the check for that.
        items.add(gson.toJsonTree(model));
        preferences.edit().putString(list, items.toString()).apply();
    }

    public void deleteFileFromDownloadList(String url, String list) {
        JsonArray items = array(list);
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            // Every item with this link is dropped, so duplicates go together; a url that matches
            // nothing stores the list back unchanged.
            if (!link(item).equals(url)) {
                kept.add(item);
            }
        }
        preferences.edit().putString(list, kept.toString()).apply();
    }

    /** Marks the download as stored encrypted. */
    public void setEncryptFile(String url, String list) {
        JsonArray items = array(list);
        for (JsonElement item : items) {
            if (link(item).equals(url)) {
                JsonObject object = item.getAsJsonObject();
                // Edits the parsed object in place, so the array stored below carries the flag;
                // every item with this link is marked.
                object.addProperty("encryption", "1");
            }
        }
        preferences.edit().putString(list, items.toString()).apply();
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return load(LATEST_VIDEO, NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        // A null clears the stored entry rather than saving a null.
        if (model == null) {
            preferences.edit().remove(LATEST_VIDEO).apply();
        } else {
            save(LATEST_VIDEO, model);
        }
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return load(LATEST_PDF, NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        if (model == null) {
            preferences.edit().remove(LATEST_PDF).apply();
        } else {
            save(LATEST_PDF, model);
        }
    }
}
