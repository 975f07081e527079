/*
 * Clears the device log buffer with logcat -c, then streams a fresh logcat process line by line to
 * a LogcatObserver on this background thread, until the stream ends or an I/O error occurs. The
 * observer first receives an empty string, then a status line carrying the clear command's exit
 * code, then each log line.
 */
package com.pelvomex.xiaoniuandroid.utils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LogcatScannerThread extends Thread {
    private LogcatObserver mLogcatObserver;

    public LogcatScannerThread(LogcatObserver observer) {
        this.mLogcatObserver = observer;
    }

    @Override
    public void run() {
        Process logcatProcess = null;
        DataInputStream dataInputStream = null;
        InputStream iStream = null;

        try {
            String[] cmd = new String[]{"logcat", "-c"};
            Runtime runtime = Runtime.getRuntime();
            mLogcatObserver.handleLog("");
            Process clearProcess = runtime.exec(cmd);
            int waitValue;
            try {
                // Blocks until the clear finishes, so reading starts only after the old buffer is
                // gone. The finally closes the clear process's three streams and destroys it, even
                // if the wait is interrupted.
                waitValue = clearProcess.waitFor();
            } finally {
                clearProcess.getOutputStream().close();
                clearProcess.getInputStream().close();
                clearProcess.getErrorStream().close();
                clearProcess.destroy();
            }
            mLogcatObserver.handleLog("waitValue=" + waitValue + "\n Has do Clear logcat cache.");
            logcatProcess = runtime.exec("logcat");
            iStream = logcatProcess.getInputStream();
            dataInputStream = new DataInputStream(iStream);
            String line = "";

            // readLine blocks while logcat runs, so this loop normally ends only when the process
            // output closes. The finally below then closes both streams and destroys the process.
            while ((line = dataInputStream.readLine()) != null) {
                if (mLogcatObserver != null) {
                    mLogcatObserver.handleLog(line);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } finally {
            try {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }

                if (iStream != null) {
                    iStream.close();
                }

                if (logcatProcess != null) {
                    logcatProcess.destroy();
                }
            } catch (Exception closeException) {
                closeException.printStackTrace();
            }

        }

    }
}
