package eventstore;

/** A unit of work run against the event store's database. */
public interface StoreFunction {
    Object apply(Object database);
}
