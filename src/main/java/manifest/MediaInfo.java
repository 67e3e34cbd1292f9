package manifest;

import java.util.List;

/** Manifest that can be copied keeping only the given stream keys. */
public interface MediaInfo {
    Object copy(List keys);
}
