package app.immutable;

public enum Kind {
}
