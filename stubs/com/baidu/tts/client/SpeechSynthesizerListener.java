// Stand-in for Baidu TTS's SpeechSynthesizerListener: only the members this project calls.
package com.baidu.tts.client;

/**
 * Hears one utterance's progress; utteranceId is the number of the speak call, counted from "0".
 * Called on the main thread.
 */
public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    /**
     * A chunk of synthesized audio; progress is the number of characters spoken so far.
     */
    void onSynthesizeDataArrived(String utteranceId, byte[] audio, int progress);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    /**
     * progress: index of the character being spoken.
     */
    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
