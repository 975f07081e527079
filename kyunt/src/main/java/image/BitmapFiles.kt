package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

/**
 * Photo helpers for the upload screens: decode a picked/taken photo, and write a processed bitmap
 * to a JPEG in the app's pictures folder so its path can be uploaded.
 */

/** Longest side a photo is decoded to before upload. */
private const val MAX_SIDE = 1920

fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

/**
 * Decodes the photo at this path scaled down by a power of two until its longest side is at most
 * [MAX_SIDE]; null when the file is not a readable image.
 */
fun String.compressPicAsBitmap(): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(this, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
    return BitmapFactory.decodeFile(this, BitmapFactory.Options().apply { inSampleSize = sample })
}

fun Context.createImageFile(name: String, bitmap: Bitmap): File = saveBitmap(this, name, bitmap)

fun saveBitmap(context: Context, name: String, bitmap: Bitmap): File {
    val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
    val file = File(dir, "$name.jpg")
    // JPEG keeps no alpha: transparent pixels (the signature pad's background) are laid on white, not left black.
    val opaque = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    Canvas(opaque).apply { drawColor(Color.WHITE); drawBitmap(bitmap, 0f, 0f, null) }
    FileOutputStream(file).use { opaque.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return file
}
