package extras;

// The creation extras passed to a view-model factory.
public class Extras {
}
