/*
 * A CompletableFuture typed to a CameraProvider result, adding no members.
 */
package listenable;

import java.util.concurrent.CompletableFuture;

import cameraprovider.CameraProvider;

public class CameraProviderFuture extends CompletableFuture<CameraProvider> {
}
