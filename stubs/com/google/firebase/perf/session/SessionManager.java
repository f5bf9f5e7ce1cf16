// Stand-in for the performance library's session manager: keeps the app context and the session it is given.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context appContext;
    public Object session;

    public static void b(SessionManager m, Context c, Object session) {
        Context app = c.getApplicationContext();
        m.appContext = app != null ? app : c;
        m.session = session;
    }
}
