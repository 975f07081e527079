// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): GeneralParams.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralParams {

    public static final String GRANULARITY_SMALL = "small";

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setDetectDirection(boolean detectDirection) {
    }

    public void setVertexesLocation(boolean vertexesLocation) {
    }

    public void setRecognizeGranularity(String granularity) {
    }
}
