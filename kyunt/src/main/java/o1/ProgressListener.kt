package o1

interface ProgressListener {
    fun onProgressChange(curr: Boolean, progress: Int)
}
