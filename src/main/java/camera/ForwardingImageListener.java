package camera;

import androidx.camera.core.impl.ImageReaderProxy;

import app.core.ChannelHandler;

/** Forwards image-available events with the wrapping reader in place of the inner one. */
public final class ForwardingImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public ChannelHandler owner;
    public ImageReaderProxy.OnImageAvailableListener listener;

    public ForwardingImageListener(ChannelHandler owner, ImageReaderProxy.OnImageAvailableListener listener, int kind) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        this.listener.onImageAvailable(this.owner);
    }
}
