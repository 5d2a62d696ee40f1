/*
 * requestVoices builds the query and adds its subscription to mCompositeDisposable. onVoices
 * writes any found sources into the caller's VoiceInfo objects in place, then tells the attached
 * service what to do.
 */
package com.quavanix.ebook.lib.audio.global.service;

import android.text.TextUtils;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.bean.VoiceResults;
import com.quavanix.ebook.network.ApiResult;
import com.quavanix.ebook.network.PaperService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cache.RxHelper;
import service.NetworkManager;

/**
 * Asks app/news/contentVoice for the read-aloud sources of the items without one (their contIds,
 * comma separated), copies each returned src onto the item of the same contId and plays the
 * requested item; without a source the player leaves its loading state.
 */
public class AudioGlobalPresent extends BasePresenter implements AudioGlobalContract.Presenter {
    public AudioGlobalPresent(AudioGlobalContract.Service service) {
        super(service);
    }

    @Override
    public void requestVoices(ArrayList<VoiceInfo> voiceInfos, VoiceInfo voiceInfo) {
        // Only items lacking a source are asked for. With contIds 1 (has a src), 2 and 3 (none),
        // contIds is "2,3". If every item already has a source, the request still goes out with an
        // empty string.
        StringBuilder ids = new StringBuilder();
        for (VoiceInfo info : voiceInfos) {
            if (TextUtils.isEmpty(info.getSrc())) {
                ids.append(ids.length() == 0 ? "" : ",").append(info.getContId());
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("contIds", ids.toString());
        mCompositeDisposable.add(NetworkManager.getInstance().create(PaperService.class)
                .getContentVoice(params)
                .compose(RxHelper.ioToMainTransform())
                .subscribe(result -> onVoices(result, voiceInfos, voiceInfo),
                        e -> onVoices(null, voiceInfos, voiceInfo)));
    }

    private void onVoices(ApiResult<VoiceResults> result, ArrayList<VoiceInfo> voiceInfos, VoiceInfo voiceInfo) {
        VoiceResults data = result == null || !result.isOk() ? null : result.getData();
        if (data != null && data.getList() != null) {
            for (VoiceInfo found : data.getList()) {
                for (VoiceInfo info : voiceInfos) {
                    // Every returned item is checked against every requested one. An empty
                    // returned src never overwrites an existing one, and with duplicates each
                    // match is set, the last one winning.
                    if (TextUtils.equals(found.getContId(), info.getContId()) && !TextUtils.isEmpty(found.getSrc())) {
                        info.setSrc(found.getSrc());
                    }
                }
            }
        }
        viewCall(view -> {
            AudioGlobalContract.Service service = (AudioGlobalContract.Service) view;
            // voiceInfo gains a source only if it is one of the objects in voiceInfos. A separate
            // object with the same contId keeps its old src.
            if (TextUtils.isEmpty(voiceInfo.getSrc())) {
                service.fakeAudioViewOnNormal();
            } else {
                service.play(voiceInfo);
            }
        });
    }
}
