// Stand-in for bertsir ZBar scanner (cn.bertsir.zbar): QrConfig and its Builder.
package cn.bertsir.zbar;

/** Scan settings; the stand-in scanner reads only the scan type (1 = QR code only). */
public class QrConfig {

    int scanType;

    public static class Builder {

        private final QrConfig config = new QrConfig();

        public Builder setDesText(String text) { return this; }

        public Builder setShowDes(boolean show) { return this; }

        public Builder setShowTitle(boolean show) { return this; }

        public Builder setShowAlbum(boolean show) { return this; }

        public Builder setCornerColor(int color) { return this; }

        public Builder setLineColor(int color) { return this; }

        public Builder setLineSpeed(int speed) { return this; }

        public Builder setScanType(int type) {
            config.scanType = type;
            return this;
        }

        public Builder setScanViewType(int type) { return this; }

        public Builder setCustombarcodeformat(int format) { return this; }

        public Builder setPlaySound(boolean play) { return this; }

        public Builder setNeedCrop(boolean crop) { return this; }

        public Builder setIsOnlyCenter(boolean onlyCenter) { return this; }

        public Builder setTitleText(String text) { return this; }

        public Builder setTitleBackgroudColor(int color) { return this; }

        public Builder setTitleTextColor(int color) { return this; }

        public Builder setShowZoom(boolean show) { return this; }

        public Builder setAutoZoom(boolean auto) { return this; }

        public Builder setFingerZoom(boolean finger) { return this; }

        public Builder setScreenOrientation(int orientation) { return this; }

        public Builder setDoubleEngine(boolean doubleEngine) { return this; }

        public Builder setOpenAlbumText(String text) { return this; }

        public Builder setLooperScan(boolean looper) { return this; }

        public Builder setLooperWaitTime(int millis) { return this; }

        public Builder setScanLineStyle(int style) { return this; }

        public Builder setAutoLight(boolean auto) { return this; }

        public Builder setShowVibrator(boolean show) { return this; }

        public QrConfig create() {
            return config;
        }
    }
}
