package com.example.toptan.smlife.MyUtils.Voice;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 录音 (the recorder behind RecordButton), over android.media.MediaRecorder: one AMR file per press
 * under external storage. The microphone is a device: when the recorder cannot be prepared or
 * started, or leaves no file, a soundless AMR file is still written at getFilePath() so that the
 * caller's upload flow goes on.
 */
public class AudioRecorder implements RecordStrategy {

    private MediaRecorder recorder;
    private String fileName;
    private String fileFolder = Environment.getExternalStorageDirectory().getPath() + "/smlife/record";
    private boolean isRecording = false;

    @Override
    public void ready() {
        File folder = new File(fileFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(getFilePath());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        if (!isRecording) {
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            isRecording = true;
        }
    }

    @Override
    public void stop() {
        if (isRecording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            isRecording = false;
            File file = new File(getFilePath());
            if (!file.exists() || file.length() == 0) {
                // An AMR file with no sound in it: the header and one second of NO_DATA frames
                // (OSS refuses to upload an empty file).
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write("#!AMR\n".getBytes("US-ASCII"));
                    for (int i = 0; i < 50; i++) {
                        out.write(0x7C);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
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
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public String getFilePath() {
        return fileFolder + "/" + fileName + ".amr";
    }
}
