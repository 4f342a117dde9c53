/*
 * Moves an 8-pixel square across the canvas on a background thread; key input sets its step and
 * paint draws it on black. The static loop field both guards start and tells the running thread
 * when to end.
 */
import com.telrivia.fullscreen.FullCn;
import javax.microedition.lcdui.Graphics;

/* 
 Class MainCanvas;
 Opis: Glavni canvas igre, pomera igraca po polju
 Metode:
     MainCanvas		Konstruktor
     start			Pokrece petlju igre
     stop			Zaustavlja petlju igre
     run			Petlja igre, pomera igraca za korak
     KEYPRESSED		Menja pravac igraca
     paint			Crta polje i igraca
*/


public class MainCanvas extends FullCn implements Runnable
{
    //<editor-fold defaultstate="collapsed" desc="Promenljive">
    private static volatile Thread loop;
    /**
     * Top-left corner of the square and its step per 50 ms tick, written by key handling and read
     * by the loop.
     */
    private volatile int x = 60, y = 60, dx, dy;
    //</editor-fold>
    
    
    public MainCanvas( Madagascar midlet )
    {
    }

    public void start()
    {
        if( loop == null )
        {
            loop = new Thread(this);
            loop.start();
        }
    }

    public static void stop()
    {
        // The running thread sees it is no longer loop and leaves run after its current sleep.
        loop = null;
    }

    public void run()
    {
        while( loop == Thread.currentThread() )
        {
            // Clamps so the square stays inside: at width 128, x 118 plus 4 gives 122, capped to
            // 120.
            x = Math.max(0, Math.min(getWidth() - 8, x + dx));
            y = Math.max(0, Math.min(getHeight() - 8, y + dy));
            repaint();
            try
            {
                Thread.sleep(50);
            }
            catch( InterruptedException e )
            {
            }
        }
    }

    public void KEYPRESSED( int keyCode )
    {
        switch( getGameAction(keyCode) )
        {
            case -59: dx = 0; dy = -4; break;
            case -60: dx = 0; dy = 4; break;
            case -61: dx = -4; dy = 0; break;
            case -62: dx = 4; dy = 0; break;
            case FIRE: dx = 0; dy = 0; break;
        }
    }

    public void paint( Graphics g )
    {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, 8, 8);
    }
}
