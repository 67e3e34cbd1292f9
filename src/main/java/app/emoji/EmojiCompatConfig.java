package app.emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;

public final class EmojiCompatConfig {
    public final Context context;
    public final FontRequest fontRequest;

    public EmojiCompatConfig(Context context, FontRequest fontRequest) {
        this.context = context;
        this.fontRequest = fontRequest;
    }
}
