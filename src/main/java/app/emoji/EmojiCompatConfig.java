package app.emoji;

import android.content.Context;

import app.fonts.FontRequest;

public final class EmojiCompatConfig {
    public final Context context;
    public final FontRequest fontRequest;

    public EmojiCompatConfig(Context context, FontRequest fontRequest) {
        this.context = context;
        this.fontRequest = fontRequest;
    }
}
