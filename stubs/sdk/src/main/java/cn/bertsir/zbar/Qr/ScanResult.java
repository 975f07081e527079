// Stand-in for bertsir ZBar scanner (cn.bertsir.zbar): ScanResult.
package cn.bertsir.zbar.Qr;

public class ScanResult {

    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
