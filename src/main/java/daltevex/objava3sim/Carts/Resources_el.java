package daltevex.objava3sim.Carts;

import java.util.ListResourceBundle;

public class Resources_el extends ListResourceBundle
{
    /**
    *  Это RB - наследник ListResourceBundle;
    * единственная функция, которая переопределена, -
    * getContents(). Эта функция должна возвращать матрицу
    * строк, используемых для надписей на компонентах.
    */

    public Object[][] getContents()
    {
        // The shared array itself is returned; a repeated key keeps the later value and a null
        // entry throws. Keep the key set in step with Resources, since OutputBox reads the same
        // keys here.
        return contents;
    }

    /**
     Ресурсы - бандлы в этой игре используются для задания языкозависимых MetaTeX'ов, которые используются в качестве надписей;
    */
    static final Object[][] contents =
    {
    //** ТИП УДАРА
        {"Collision_type"           ,   "\\color{black}{\\plain{ { \u03A3\u03CD\u03B3\u03BA\u03C1\u03BF\u03C5\u03C3\u03B7 }}}"   },
    //** ВЫВОД ПРОМЕЖУТОЧНОГО СОБЩЕНИЯ **//
        {"Elastic_collision"        ,   "\u03B5\u03BB\u03B1\u03C3\u03C4\u03B9\u03BA\u03AE"                },
        {"NonElastic_collision"     ,   "\u03B1\u03BD\u03B5\u03BB\u03B1\u03C3\u03C4\u03B9\u03BA\u03AE"          },
    //** СКОРОСТИ **//
        {"vel10"                    ,   "\\plain{ {\\color{black}{\\upsilon_1 = }}}"},
        {"vel20"                    ,   "\\plain{ {\\color{black}{\\upsilon_2 = }}}"},
    //** МАССЫ **//
        {"mass1"                    ,   "\\plain{ {\\color{black}{m_1 = }}}"    },
        {"mass2"                    ,   "\\plain{ {\\color{black}{m_2 = }}}"    },
    //** ЕДИНИЦЫ ИЗМЕРЕНИЯ СКОРОСТИ И МАССЫ **//
        {"MetaTeX vel_units"        ,   "\\plain{ {\\color{black}{m/s}}}"              	},
        {"MetaTeX mass_units"       ,   "\\plain{ {\\color{black}{kg}}}"              	},
    //** display box **//
    //** СКОРОСТИ **//
        {"vel1"                     ,   "\\color{black}{\\plain{ {\\upsilon_1 = }}}"},
        {"vel2"                     ,   "\\color{black}{\\plain{ {\\upsilon_2 = }}}"},
    //** ИМПУЛЬСЫ  **//
        {"moment1"                  ,   "\\color{black}{\\plain{ {p_1 = }}}"   },
        {"moment2"                  ,   "\\color{black}{\\plain{ {p_2 = }}}"  },
    //** КИНЕТИЧЕСКИЕ ЭНЕГРИИ **//
        {"energy1"                  ,   "\\plain{ {\\color{black}{K_1 = }}}"    },
        {"energy2"                  ,   "\\plain{ {\\color{black}{K_2 =}}}"   },

        {"vel_units"                ,   "\\color{black}{\\plain{ { m/s }}}"             		},
        {"mass_units"               ,   "\\plain{ {\\color{black}{ kg }}}"             		},
	{"moment_units"             ,   "\\color{black}{\\plain{ { kg \\cdot m/s }}}"		},
	{"energy_units"             ,   "\\color{black}{\\plain{ { J }}}"             		},
        {"delta_energy"             ,   "\\plain{ {\\color{black}{ \\Delta K = }}}"          },

        {"v1_vect"                  ,   "\\color{black}{ { \\over{rightarrow}{\\upsilon}_1 }}"},
        {"v2_vect"                  ,   "\\color{black}{ { \\over{rightarrow}{\\upsilon}_2 }}"},

        {"m1_label"                 ,   "\\color{white}{\\plain{ {m_1}}}"             	},
        {"m2_label"                 ,   "\\color{white}{\\plain{ {m_2}}}"             	}
    };      // end of matrix  

} // end of класса Resources_el
