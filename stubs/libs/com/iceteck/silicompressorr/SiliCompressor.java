/* Stand-in for SiliCompressor (com.iceteck.silicompressorr), written for this project: the real library
   transcodes video natively on the device, which no served package does on a JVM. Only the members the app calls. */
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;

/** Without a transcoder, compressVideo copies the video into the destination folder unchanged. */
public class SiliCompressor {

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** The path of the "compressed" copy; the size and bitrate asked for are not applied. */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        File source = new File(videoFilePath);
        File target = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + "_" + source.getName());
        try {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return target.getAbsolutePath();
    }
}
