package com.example.wx100_11.tool;

import java.io.File;

public class DeleteDir {
    /**
     * Deletes the file or folder at path with everything below it; false if it is left behind.
     */
    public boolean deleteDirectory(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file.getPath());
            }
        }
        return dir.delete();
    }
}
