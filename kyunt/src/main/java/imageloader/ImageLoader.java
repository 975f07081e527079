package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from its address into an image view; the list bindings call it. */
public class ImageLoader {
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
