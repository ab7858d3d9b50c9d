// Stand-in for the mp3recorder library's MP3Recorder: a plain stand-in for the microphone, which
// can't be had here. start() creates the file it was given and writes a few frames of MP3 silence;
// no samples reach the wave list and no error reaches the error handler.
package com.czt.mp3recorder;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MP3Recorder {

    private final File recordFile;
    private boolean recording;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    /** No microphone, so no amplitude samples are added to the list. */
    public void setDataList(List<Short> dataList, int maxSize) {
    }

    /** No microphone, so no error is ever reported. */
    public void setErrorHandler(Handler errorHandler) {
    }

    /** Writes ten silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, 417 bytes each). */
    public void start() throws IOException {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (FileOutputStream out = new FileOutputStream(recordFile)) {
            for (int i = 0; i < 10; i++) {
                out.write(frame);
            }
        }
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Nothing is being captured, so there is nothing to pause. */
    public void setPause(boolean pause) {
    }

    public void stop() {
        recording = false;
    }
}
