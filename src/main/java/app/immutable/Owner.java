package app.immutable;

public enum Owner {
}
