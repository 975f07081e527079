// Stand-in for the EaseMob/Hyphenate chat SDK: EMMessageBody.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
