// Stand-in for the EaseMob/Hyphenate chat SDK: EMImageMessageBody.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {

    private final File localFile;

    public EMImageMessageBody(File localFile) {
        this.localFile = localFile;
    }
}
