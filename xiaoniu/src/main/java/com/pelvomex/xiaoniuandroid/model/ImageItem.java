package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A picture of the phone's gallery in the picture picker.
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
}
