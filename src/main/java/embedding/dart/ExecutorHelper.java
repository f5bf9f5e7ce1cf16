package embedding.dart;

/**
 * Empty helper class with no fields or methods.
 */
public class ExecutorHelper {
}
