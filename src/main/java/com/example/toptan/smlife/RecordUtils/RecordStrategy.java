/*
 * Interface for interchangeable audio recorders: preparation, start and stop, output path,
 * old-file removal and current amplitude.
 */
package com.example.toptan.smlife.RecordUtils;

/**
 * 录音策略
 */

public interface RecordStrategy {
    void ready();
    void start();
    String getFilePath();
    void stop();
    void deleteOldFile();
    double getAmplitude();
}
