// Stand-in for Baidu TTS's SpeechSynthesizer: only the members this project calls. The speaking
// is done by Android's own android.speech.tts.TextToSpeech.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One shared synthesizer. initTts starts the device's speech engine; speak queues a text on it and
 * the listener hears start, progress, finish or error of each text on the main thread.
 * <p>
 * Volume, speed and pitch take "0" to "9", "5" being the engine's normal value. The speaker,
 * the model files and the mix mode concern an offline engine that the device's engine replaces;
 * they are kept but change nothing.
 */
public class SpeechSynthesizer {
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "high_speed_synthesize_wifi";

    /** speak was called before initTts, or the engine failed to start. */
    private static final int ERROR_NOT_READY = -1;
    /** The device engine refused the text. */
    private static final int ERROR_SPEAK = -2;

    private static SpeechSynthesizer sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final List<String[]> mPending = new ArrayList<>();
    private Context mContext;
    private SpeechSynthesizerListener mListener;
    private String mAppId;
    private String mApiKey;
    private String mSecretKey;
    private TextToSpeech mTts;
    private boolean mInitDone;
    private int mNextUtterance;
    /** Index of the character being spoken in the current text. */
    private volatile int mProgress;

    /**
     * Result of auth.
     */
    public static class AuthInfo {
        private final boolean mSuccess;

        AuthInfo(boolean success) {
            mSuccess = success;
        }

        public boolean isSuccess() {
            return mSuccess;
        }
    }

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    /**
     * Only the application context is kept, as the synthesizer outlives any screen.
     */
    public void setContext(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        mListener = listener;
    }

    public int setAppId(String appId) {
        mAppId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        mApiKey = apiKey;
        mSecretKey = secretKey;
        return 0;
    }

    /**
     * No authorization server is reachable; the device's engine needs none. Succeeds when an app
     * id and both keys have been set.
     */
    public AuthInfo auth(TtsMode mode) {
        return new AuthInfo(!TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(mApiKey) && !TextUtils.isEmpty(mSecretKey));
    }

    public int setParam(String key, String value) {
        mParams.put(key, value);
        return 0;
    }

    /**
     * Starts the device's speech engine, set to Chinese when it has it. Returns 0, or a negative
     * code when no context was set.
     */
    public int initTts(TtsMode mode) {
        // The mode is ignored and no offline model is loaded; in the real SDK the mode chooses
        // online, offline or mixed synthesis.
        if (mContext == null) {
            return ERROR_NOT_READY;
        }
        if (mTts != null) {
            return 0;
        }
        mInitDone = false;
        mTts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                mInitDone = true;
                if (status == TextToSpeech.SUCCESS) {
                    mTts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                }
                List<String[]> pending = new ArrayList<>(mPending);
                mPending.clear();
                for (String[] item : pending) {
                    if (status != TextToSpeech.SUCCESS || speakNow(item[0], item[1]) != TextToSpeech.SUCCESS) {
                        report(new ErrorReport(item[1], new SpeechError(ERROR_NOT_READY, "speech engine did not start")));
                    }
                }
            }
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                mProgress = 0;
                // Synthesis start and speech start are reported together when the device begins
                // speaking, because the device engine does not report synthesis apart from
                // playback; the real SDK reports them at separate moments.
                report(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSynthesizeStart(utteranceId);
                            mListener.onSpeechStart(utteranceId);
                        }
                    }
                });
            }

            @Override
            public void onAudioAvailable(final String utteranceId, final byte[] audio) {
                // This progress is the start of the last range the engine reported, so it stays 0
                // on engines that report no ranges.
                final int progress = mProgress;
                report(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSynthesizeDataArrived(utteranceId, audio, progress);
                        }
                    }
                });
            }

            @Override
            public void onRangeStart(final String utteranceId, final int start, int end, int frame) {
                mProgress = start;
                report(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSpeechProgressChanged(utteranceId, start);
                        }
                    }
                });
            }

            @Override
            public void onDone(final String utteranceId) {
                report(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onSynthesizeFinish(utteranceId);
                            mListener.onSpeechFinish(utteranceId);
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                // These are Android's TextToSpeech error codes, not the Baidu SDK's.
                report(new ErrorReport(utteranceId, new SpeechError(errorCode, "speech engine error " + errorCode)));
            }
        });
        return 0;
    }

    /**
     * Queues the text behind any text still being spoken. Returns 0 when queued, a negative code
     * when initTts has not run or the engine refused the text (the listener then hears onError).
     */
    public int speak(String text) {
        if (mTts == null) {
            return ERROR_NOT_READY;
        }
        String utteranceId = String.valueOf(mNextUtterance++);
        if (speakNow(text, utteranceId) == TextToSpeech.SUCCESS) {
            return 0;
        }
        if (!mInitDone) {
            // The engine is still starting: the text is spoken once it is ready.
            mPending.add(new String[]{text, utteranceId});
            return 0;
        }
        report(new ErrorReport(utteranceId, new SpeechError(ERROR_SPEAK, "speech engine refused the text")));
        return ERROR_SPEAK;
    }

    private int speakNow(String text, String utteranceId) {
        // Speed, pitch and volume are read again at each speak call, so a setParam change reaches
        // the next text. Volume is capped at 1, so "6" to "9" play no louder than "5".
        mTts.setSpeechRate(level(PARAM_SPEED));
        mTts.setPitch(level(PARAM_PITCH));
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(1f, level(PARAM_VOLUME)));
        return mTts.speak(text, TextToSpeech.QUEUE_ADD, params, utteranceId);
    }

    /**
     * The parameter's "0" to "9" as a factor of the engine's normal value ("5" gives 1).
     */
    private float level(String key) {
        try {
            int value = Integer.parseInt(mParams.get(key));
            // A missing or non-numeric value gives 1. Out-of-range numbers are clamped first, and
            // "7" gives 7 / 5 = 1.4 times the normal value.
            return Math.max(0, Math.min(9, value)) / 5f;
        } catch (NumberFormatException e) {
            return 1f;
        }
    }

    private void report(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private class ErrorReport implements Runnable {
        private final String mUtteranceId;
        private final SpeechError mError;

        ErrorReport(String utteranceId, SpeechError error) {
            mUtteranceId = utteranceId;
            mError = error;
        }

        @Override
        public void run() {
            if (mListener != null) {
                mListener.onError(mUtteranceId, mError);
            }
        }
    }
}
