/*
 * A scanner screen that reads QR codes from the camera or from one picture picked from the album.
 * Camera scanning is handled by a ZXing CaptureManager built around the DecoratedBarcodeView, and
 * the activity forwards its lifecycle, permission and state-saving calls to it. A picked image
 * comes back through `onResult` and is decoded off the main thread by `decodeQrCode`. If a code is
 * found, its text is returned to the caller under the "SCAN_RESULT" extra with RESULT_OK. Torch
 * callbacks switch the status text, and header views are looked up through a small id-keyed cache.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.ralrira.kyunt.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.FlashToggleListener
import util.ToastUtils
import java.util.Hashtable
import java.util.Random

class CustomScannerActivity : BaseActivity(), DecoratedBarcodeView.TorchListener, OnResultCallbackListener<LocalMedia> {
    private var captureManager: CaptureManager? = null
    var barcodeView: DecoratedBarcodeView? = null


    private var viewfinderView: ViewfinderView? = null
    private var torchText: TextView? = null

    companion object {
        const val DEFAULT_CODE = 0

    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_scanner)
        barcodeView = findViewById(R.id.zxing_barcode_scanner)
        viewfinderView = findViewById(R.id.zxing_viewfinder_view)
        torchText = findViewById(R.id.zxing_status_view)
        barcodeView?.setTorchListener(this)

        val rnd = Random()
        // An alpha of 100 out of 255 gives a partly see-through grey mask outside the scan frame.
        val color = Color.argb(100, 64, 64, 64)
        if(viewfinderView!=null){
            viewfinderView!!.setMaskColor(color)
        }

        // 初始化参数
        captureManager = CaptureManager(this, barcodeView)
        // Reads the scan settings from the launching intent and any saved state; `decode` then
        // starts the camera scan.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)

        // 开始扫描
        captureManager!!.decode()

        // The header must be present in the layout, because the `!!` throws if the id is not
        // found.
        val headView=findViewCached(R.id.ic_head)
        headView!!.findViewById<TextView>(R.id.tv_head_title).text="扫码"

        headView.findViewById<ImageView>(R.id.iv_head_back).visibility=View.VISIBLE

        headView.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            finish()
        }

        headView.findViewById<TextView>(R.id.tv_head_right).text="相册"
        headView.findViewById<TextView>(R.id.tv_head_right).visibility=View.VISIBLE
        headView.findViewById<TextView>(R.id.tv_head_right).setOnClickListener {
            PictureSelectUtils.singleSelectImage(this,this)
        }

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            torchText?.visibility = View.VISIBLE
            torchText?.let { it.setOnClickListener(FlashToggleListener(it, this)) }
        } else {
            torchText?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (captureManager != null) {
            captureManager!!.onDestroy()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if(barcodeView==null){
            super.onKeyDown(keyCode, event)
        }else{
            // The scanner view gets the key first, and the default handling runs only if it does
            // not consume the key.
            barcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
        }
    }

    protected override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The capture manager needs the camera permission result to go on with scanning.
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // An empty or null selection is ignored; only the first picked image is decoded.
        if(result==null||result.isEmpty()){
            return
        }
        // Loading and scanning the bitmap is slow, so it runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO){
            try {
                val results = decodeQrCode(result[0].compressPath)
                // Null comes back only for a missing or empty path, and then nothing happens. A
                // failed decode throws and goes to the toast below.
                if(results!=null){
                    val intent = Intent()
                    intent.putExtra("SCAN_RESULT", results)

                    setResult(RESULT_OK, intent)
                    finish()
                }
            }catch (s:Exception){
                s.printStackTrace()
                ToastUtils.show("解析失败,未找到二维码")
            }

        }
    }


    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(captureManager!=null){
            captureManager!!.onSaveInstanceState(outState)
        }

    }


    @Throws(ChecksumException::class, FormatException::class, NotFoundException::class)
    fun decodeQrCode(path: String?): String? {
        if (path == null || path.isEmpty()) return null
        // The hints ask the reader to treat the code's bytes as UTF-8.
        val hints: MutableMap<DecodeHintType, Any> = Hashtable()
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        var options: BitmapFactory.Options? = null
        options = BitmapFactory.Options()
        // This first pass reads only the image size into `options`; no pixels are loaded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false
        // The image is scaled down against a height of about 600 px. For example, a height of 1800
        // gives 3, while a height of 400 gives 0, which is raised to 1 so the image stays at full
        // size.
        var sampleSize = options.outHeight / 600
        if (sampleSize <= 0) {
            sampleSize = 1
        }
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(path, options)
        val width = bitmap.width
        val height = bitmap.height
        // The ARGB pixels are copied row by row, using `width` as the stride.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)


        // The pixels become luminance values, and HybridBinarizer turns them black and white using
        // local thresholds. QRCodeReader then looks for a QR code only.
        val source: LuminanceSource = RGBLuminanceSource(width, height, pixels)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        val result = QRCodeReader().decode(binaryBitmap, hints)
        return result?.text
    }

    /**
     * The first lookup of an id searches the view tree and caches the view if it is found. An id
     * that is not found is not cached, so it is searched again each time.
     */
    fun findViewCached(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * With the torch on, the label offers to turn it off, and `onTorchOff` does the reverse.
     */
    override fun onTorchOn() {
        torchText?.text=getString(R.string.zxscanner_turn_off_flashlight)
    }

    override fun onTorchOff() {
        torchText?.text=getString(R.string.zxscanner_turn_on_flashlight)
    }

    override fun onCancel() {

    }

    /**
     * Property initializers run in the constructor, so the cache exists before `onCreate` uses it,
     * even though it is declared last.
     */
    val viewCache=LinkedHashMap<Int,View>()

}
