package daltevex.objava3sim.Carts;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimObject;
import daltevex.objava3.TextDecoration;
import daltevex.objava3.more.Decoration;

/**
 * One output line: a MetaTeX prefix label, the value text and a units postfix, placed left to
 * right.
 */
class OutputString extends Decoration
{
    private SimMetaTeXBlock m_prefix;
    private SimMetaTeXBlock m_postfix;
    private TextDecoration    m_center;
    private int             m_cw;
    private int             m_pw;

    ///////////////
    ///  INIT  ////
    ///////////////
    public OutputString( SimObject _parent,     Point _refPoint,
                         String    _prefix,     double _initValue,
                         String    _postfix                              )
    {
        super( _parent, _refPoint );

    /** Инициализация экранных объектов компонента */

            // m_prefix, m_postfix позиционируем точку привязки по вертикальному центру
            // относительно точки привязки m_center
            // а точку привязки m_center - в позицию начального значения
        m_prefix  =   new SimMetaTeXBlock(  this, new Point(                ), _prefix,  1 );
        // The initial value always uses one decimal.
        m_center  =   new TextDecoration   (  this, new Point(                ), fString( _initValue, 1 ) );
        m_postfix =   new SimMetaTeXBlock(  this, new Point(                ), _postfix, 1 );
    }

    /**
     * Rounds half toward positive infinity, then builds the text by hand; accuracy 0 or less
     * yields the integer part only. The sign is added separately because (int) d loses it between
     * -1 and 0, e.g. -0.5. The fraction digits are read from index 2 of 1 + fraction +
     * 10^-(accuracy+1). For 2.5 at accuracy 1 that is 1.51, giving "2.5". The extra term keeps a
     * zero fraction long enough (1.01 gives "0").
     */
    public final static String fString( double _d, int _accur )
    /** Используется для представления double в виде String с указанным
        количеством значащих цифр после десятичной точки. */
    {
        double  pow   =   Math.pow( 10, _accur );
        double  d     =   Math.round(_d*pow)/pow;

        String  result  =   ( d<0?"-" : "" ) +
                            String.valueOf( Math.abs( (int) d ) ) +
                            (  _accur <= 0?
                                ""
                                :
                                (
                                    "." +
                                    String.valueOf(
                                                     1 +
                                                     Math.abs( d - (int) d ) +
                                                     Math.pow( 10, -_accur-1 )    // небольшое добавление для корректного представления числа
                                                  ).substring( 2, 2 + _accur )
                                )
                             );
        return result;
    }

    /**
     * Layout waits until here because the children's sizes are read after creation. The prefix is
     * shifted by (h2-h1)/2 to centre it against the postfix. E.g. a prefix 40 wide and a value 25
     * wide put the value at x=41 and the postfix at x=71.
     */
    public void onCreate()
    {
        super.onCreate();

        int h1 = m_prefix .getRoughRect().height;
        int h2 = m_postfix.getRoughRect().height;

        m_pw   = m_prefix.getRoughRect().width;
        m_cw   = m_center.getRoughRect().width;

        m_prefix .setRefPoint(            0, (h2-h1)/2 );
        m_center .setRefPoint(  m_pw     +1, 0         );
        m_postfix.setRefPoint(  m_pw+m_cw+6, 0         );
    }

    // новое значение; постфикс сдвигается вслед за ним
    public void setString( String _value )
    {
        // Only the postfix moves after a change, since the prefix width stays fixed.
        m_center.setString( _value );
        m_cw   = m_center.getRoughRect().width;
        m_postfix.setRefPoint(  m_pw+m_cw+6, 0         );
    }

    // RoughRect берется у выводимого значения
    public Rectangle getRoughRect()
    {
        // Bounds cover the value text alone, not the prefix or units.
        return m_center.getRoughRect();
    }

    // собственной отрисовки нет - рисуют вложенные объекты
    public void paint(Graphics g) {};
}
