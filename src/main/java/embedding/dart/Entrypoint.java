package embedding.dart;

/**
 * Empty class that declares no fields or methods.
 */
public class Entrypoint {
}
