/*
 * Keeps the audio list in LiveData that only this class writes; fetchAudioList fills it through
 * BaseViewModel.request.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.AudioModel;

import java.util.List;

/**
 * The user's audio lessons; the audio screen observes the list, which each fetch refreshes.
 */
public class AudioViewModel extends BaseViewModel {
    private final MutableLiveData<List<AudioModel>> audios = new MutableLiveData<>();

    public AudioViewModel(Application application) {
        super(application);
    }

    public LiveData<List<AudioModel>> getAudios() {
        return audios;
    }

    public void fetchAudioList(String userId) {
        // Passes no view, so no loading or error state shows; on a failure the list keeps its
        // previous value.
        request(api().getAudios(params("userId", userId)), null, (List<AudioModel> data) -> audios.setValue(data));
    }
}
