package app.net.request;

import f.f.d.r;

import k.b_2;
import k.d_2;
import k.n_2;

/**
 * Implements d_2 for r with empty bodies. The constructor argument is not stored.
 */
public class ResponseCallback implements d_2<r> {
    public ResponseCallback(NullRequestListener nullRequestListener) {
    }

    @Override
    public void a(b_2<r> call, n_2<r> response) {

    }

    @Override
    public void b(b_2<r> call, Throwable t) {

    }
}
