package base;

/**
 * Base of the app's stateless singletons (each holds its one INSTANCE).
 */
public abstract class SingletonBase {
}
