// Stand-in for Baidu TTS's TtsMode: only the members this project calls.
package com.baidu.tts.client;

/**
 * Which engine speaks. MIX: online when the network allows, offline otherwise; the stand-in
 * always uses the device's own speech engine.
 */
public enum TtsMode {
    /**
     * Only MIX exists in this stub; the SDK's enum also has ONLINE.
     */
    MIX
}
