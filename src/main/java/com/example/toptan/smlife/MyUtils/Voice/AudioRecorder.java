/*
 * Records microphone audio to an AMR file through a MediaRecorder. Calls must run in order: ready
 * names the file and configures a new recorder, start prepares and begins, and stop ends and
 * releases it. getAmplitude is meant for polling while recording. getFilePath and deleteOldFile
 * refer to the file named by the latest ready call.
 */
package com.example.toptan.smlife.MyUtils.Voice;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 录音 (the recorder behind RecordButton): records the microphone through MediaRecorder into one
 * AMR file per press under external storage.
 */
public class AudioRecorder implements RecordStrategy {

    private MediaRecorder recorder;
    private String fileName;
    /**
     * Fixed folder under the external storage root.
     */
    private String fileFolder = Environment.getExternalStorageDirectory().getPath() + "/smlife/record";
    private boolean isRecording = false;

    @Override
    public void ready() {
        File folder = new File(fileFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Names the file by the current time to the second, giving yyyyMMddHHmmss.amr.
        fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then encoder, then output
        // file.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(getFilePath());
    }

    @Override
    public void start() {
        // Keeps a second start from preparing or starting a recorder that is already running.
        if (!isRecording) {
            try {
                recorder.prepare();
            } catch (IOException e) {
                // Rethrown unchecked to start's caller. isRecording stays false.
                throw new RuntimeException(e);
            }
            recorder.start();
            isRecording = true;
        }
    }

    @Override
    public void stop() {
        if (isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // A press too short to record anything: RecordButton deletes the file next.
                e.printStackTrace();
            }
            // The recorder is released and dropped, so the next recording needs a new ready call.
            recorder.release();
            recorder = null;
            isRecording = false;
        }
    }

    @Override
    public void deleteOldFile() {
        File file = new File(getFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public double getAmplitude() {
        if (!isRecording || recorder == null) {
            // Zero when idle, so a poller can call this at any time.
            return 0;
        }
        try {
            // The peak since the previous call, from 0 to 32767. A recorder error is reported as
            // 0.
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public String getFilePath() {
        // Stays the same until the next ready call, so deleteOldFile after stop removes the file
        // just recorded.
        return fileFolder + "/" + fileName + ".amr";
    }
}
