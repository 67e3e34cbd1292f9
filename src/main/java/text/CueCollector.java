package text;

import collect.FrozenListBuilder;

/**
 * Receiver of parsed cues; kind 1 adds each cue to a list builder.
 */
public final class CueCollector {
    public final int kind;
    public final Object target;

    public CueCollector(int kind, FrozenListBuilder builder) {
        this.kind = kind;
        this.target = builder;
    }

    public final void accept(Object cue) {
        switch (kind) {
            case 1:
                ((FrozenListBuilder) target).add(cue);
                break;
        }
    }
}
