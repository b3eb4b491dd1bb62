/*
 * Russian label bundle with the same keys as the default table but Russian words and units: м/с,
 * кг and Дж. Kinetic energy is written as E with subscripts k1 and k2 instead of K, and the energy
 * change as ΔE with subscript k. Resources_ru_RU inherits this class unchanged. It extends
 * ListResourceBundle directly rather than Resources, so it lists all 24 keys of the default table
 * itself instead of adding to them.
 */
package daltevex.objava3sim.Carts;

import java.util.ListResourceBundle;

/**
 * The two collision-type words are written as Unicode escapes, with the plain text in comments
 * beside them. The other Cyrillic text is written directly, so the source must be compiled with an
 * encoding that reads it correctly.
 */
public class Resources_ru extends ListResourceBundle
{
    /**
    *  Это RB - наследник ListResourceBundle;
    * единственная функция, которая переопределена, -
    * getContents(). Эта функция должна возвращать матрицу
    * строк, используемых для надписей на компонентах.
    */

    public Object[][] getContents()
    {
        // Returns the shared static table. Row order does not matter, since lookup is by key and
        // not by position.
        return contents;
    }

    /**
     Ресурсы - бандлы в этой игре используются для задания языкозависимых MetaTeX'ов, которые используются в качестве надписей;
    */
    static final Object[][] contents =
    {
    //** ТИП УДАРА
        {"Collision_type"           ,   "\\color{black}{\\plain{ { Столкновение }}}"           },
    //** ВЫВОД ПРОМЕЖУТОЧНОГО СОБЩЕНИЯ **//
        {"Elastic_collision"        ,   "\u0443\u043F\u0440\u0443\u0433\u043E\u0435"       /* "упругое"        */},
        {"NonElastic_collision"     ,   "\u043D\u0435\u0443\u043F\u0440\u0443\u0433\u043E\u0435"    /* "неупругое"      */},
    //** СКОРОСТИ **//
        {"vel10"                    ,   "\\color{black}{ { \\, {\\upsilon}_{\\plain{1}}  \\: =\\: }}"},
        {"vel20"                    ,   "\\color{black}{ { \\, {\\upsilon}_{\\plain{2}}  \\:=\\: }}"},
    //** МАССЫ **//
        {"mass1"                    ,   "\\color{black}{\\italic{ {m_{\\plain{1}}  \\: =\\: }}}"    },
        {"mass2"                    ,   "\\color{black}{\\italic{ {m_{\\plain{2}} \\: =\\: }}}"    },
    //** ЕДИНИЦЫ ИЗМЕРЕНИЯ СКОРОСТИ И МАССЫ **//
        {"MetaTeX vel_units"        ,   "\\plain{ {\\color{black}{м/с}}}"              	},
        {"MetaTeX mass_units"       ,   "\\plain{ {\\color{black}{кг}}}"              	},
    //** display box **//
    //** СКОРОСТИ **//
        {"vel1"                     ,   "\\color{black}{ {\\upsilon_{\\plain{1}} \\: =\\, }}"},
        {"vel2"                     ,   "\\color{black}{{\\upsilon_{\\plain{2}}  \\:= \\,}}"},
    //** ИМПУЛЬСЫ  **//
        {"moment1"                  ,   "\\color{black}{\\italic{ {p_{\\plain{1}}  \\: = \\,}}}"   },
        {"moment2"                  ,   "\\color{black}{\\italic{ {p_{\\plain{2}}  \\: = \\,}}}"  },
    //** КИНЕТИЧЕСКИЕ ЭНЕГРИИ **//
        {"energy1"                  ,   "\\color{black}{\\italic{ {E_{\\plain{k1}}  \\: = \\,}}}"    },
        {"energy2"                  ,   "\\color{black}{\\italic{ {E_{\\plain{k2}}  \\: =\\,}}}"   },

        {"vel_units"                ,   "\\color{black}{\\plain{ {\\, м/с }}}"             		},
        {"mass_units"               ,   "\\plain{ {\\color{black}{ \\,кг }}}"             		},
        {"moment_units"             ,   "\\color{black}{\\plain{ {\\, кг \\cdot м/с }}}"		},
        {"energy_units"             ,   "\\color{black}{\\plain{ { \\,Дж }}}"             		},
        {"delta_energy"             ,   "\\color{black}{\\plain{ { \\Delta {\\italic{E}}_{k}  \\:= }}}"          },

        {"v1_vect"                  ,   "\\color{black}{ { \\over{rightarrow}{\\upsilon}_{\\plain{1 }}}}"},
        {"v2_vect"                  ,   "\\color{black}{ { \\over{rightarrow}{\\upsilon}_{\\plain{2 }}}}"},

        {"m1_label"                 ,   "\\color{white}{\\italic{ {m_{\\plain{1}}}}}"             	},
        {"m2_label"                 ,   "\\color{white}{\\italic{ {m_{\\plain{2}}}}}"             	}
    };

} // end of класса Resources_ru
