package app.splash;

import com.norritia.statusgbworld.MsdApp;

/**
 * Shared single instance; the class has no fields of its own, so one copy serves all callers.
 */
public final class AdEventLogger implements c.c.a.b.a.w.b_2 {
    public static final AdEventLogger INSTANCE = new AdEventLogger();

    @Override
    public final void a(c.c.a.b.a.w.a_2 status) {
        

            boolean enabled =  MsdApp.showAdOnLoad;
            
    }

}
