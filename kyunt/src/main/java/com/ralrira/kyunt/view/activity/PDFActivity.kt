/*
 * Shows a PDF named by the intent's url and name extras. The file is downloaded once into the
 * app's external files under pdf/, named after the current user's phone, and then rendered with
 * PDFView. The work runs on Dispatchers.IO inside lifecycleScope, and only the rendering switches
 * back to Main. The download streams into a temp file, which is renamed to the final name only
 * after a successful response. A failed download leaves nothing to render.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.network.ApiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import manager.UserInfoManager
import okhttp3.Request
import util.ToastUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

class PDFActivity: BaseActivity(){


    /**
     * Views are keyed by id, and insertion order is kept but plays no part in lookups.
     */
    private val viewCache = LinkedHashMap<Int, View?>()

    /**
     * Each view is looked up once and then reused. A null result is not cached, so a later call
     * searches again.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View?>(viewId)
            if (view != null) {
                viewCache.put(viewId, view)
            }
        }
        return view
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_pdf)

        // Both extras may be null, and url is only dereferenced when no cached file exists.
        val url=intent.getStringExtra("url")
        val name=intent.getStringExtra("name")

        // The title TextView is searched inside the ic_head view rather than in the whole layout.
        findCachedView(R.id.ic_head)!!.findViewById<TextView>(R.id.tv_head_title).text = name
        (findCachedView(R.id.iv_head_back) as ImageView).visibility = View.VISIBLE
        (findCachedView(R.id.iv_head_back) as ImageView).setOnClickListener(
            SearchClickListener(
                this,
                1
            )
        )
        // Only exceptions thrown while launching reach this catch; failures inside the download
        // are caught below and end with loaded = false.
        try{
            lifecycleScope.launch(Dispatchers.IO) {
                // A phone value of "123" gives "123.pdf". So every URL opened for one user maps to
                // the same cached file.
                var fileName= UserInfoManager.getInstance().getUserInfo(this@PDFActivity)!!.phone+".pdf"
                val dirPath: String = getExternalFilesDir("")!!.absolutePath + "/pdf/"
                val filePath: String = getExternalFilesDir("")!!.absolutePath + "/pdf/"+fileName
                val tempPath: String = getExternalFilesDir("")!!.absolutePath + "/pdf/"+"pdfTemp"
                val dir = File(dirPath)
                if (!dir.isDirectory) {
                    dir.mkdirs()
                }
                var loaded:Boolean=true
                var file: File? = File(filePath)
                var fileTemp=File(tempPath)
                // An existing file counts as loaded and skips the network entirely, whatever url
                // was passed.
                if(file!!.exists()){
                    loaded=true
                }else{
                    var inputStream: InputStream? = null
                    var total: RandomAccessFile? = null
                    try {
                        fileTemp.createNewFile()
                        total = RandomAccessFile(fileTemp, "rw")
                        // Leftovers from an earlier interrupted download are truncated before
                        // writing.
                        total?.setLength(0)
                        try {
                            val downloadRequest = Request.Builder().url(url!!)
                            val request = downloadRequest.build()
                            // execute() blocks the thread, which is why this coroutine runs on
                            // Dispatchers.IO.
                            val response = ApiHelper.client.newCall(request).execute()
                            val body = response.body
                            if (body != null && response.isSuccessful) {
                                inputStream = body.byteStream()
                                val buffer = ByteArray(1024)
                                var byteCount = -1
                                // The copy runs in 1024-byte chunks until read returns -1. Writing
                                // only byteCount bytes keeps a short final read from adding stale
                                // buffer contents.
                                while ((inputStream.read(buffer).also { byteCount = it }) !== -1) {
                                    total?.write(buffer, 0, byteCount)
                                }
                                // The target file is created, and the finished temp file is then
                                // moved onto its path.
                                file?.createNewFile()
                                fileTemp.renameTo(file)
                                loaded=true
                            } else {
                                // For a non-successful response or a missing body, the body is
                                // closed and loaded is set false.
                                body?.close()
                                loaded=false
                            }
                        } catch (ex: Exception) {
                            loaded=false
                            ex.printStackTrace()
                        } finally {
                            // Close errors are only logged and do not change loaded.
                            try {
                                if (total != null) {
                                    total.close()
                                }
                                if (inputStream != null) {
                                    inputStream.close()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loaded=false
                    }

                }
                // Clearing file makes the let block below skip rendering, and no message is shown
                // on this path.
                if(!loaded){
                    file=null
                }
                file?.let {it->
                    withContext(Dispatchers.Main){
                    // PDFView is a view, so it is loaded inside withContext(Dispatchers.Main).
                    val  pdfView=findCachedView(R.id.pdfView) as PDFView
                    pdfView.fromFile(it)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .spacing(10)
                        .load()
                    }
                }
            }
        }catch (e:Exception){
            ToastUtils.showToast("加载pdf失败")
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
