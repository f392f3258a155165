/*
 * Robolectric shadow for MediaRecorder: after the usual stop, writes the fixed bytes HEARD into
 * the recorder's output file, so code that reads a finished recording finds content.
 */
package com.example.toptan.smlife;

import android.media.MediaRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The microphone, the host's part: on stop, MediaRecorder's output file holds what it heard. */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    public static final byte[] HEARD = "#!AMR\n voice".getBytes(StandardCharsets.US_ASCII);

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try {
            // stop() declares no IOException, so a failed write is rethrown unchecked and fails
            // the calling test.
            Files.write(Paths.get(getOutputPath()), HEARD);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
