package daltevex.objava3sim.Carts;

import java.util.ListResourceBundle;

/**
 * Entries are found by exact key, so each key a caller asks for must appear in this table. The
 * cart labels m1_label and m2_label are white; every other entry is black.
 */
public class Resources extends ListResourceBundle
{
    /**
    *  Это базовый RB - наследник ListResourceBundle;
    * единственная функция, которая переопределена, -
    * getContents(). Эта функция должна возвращать матрицу
    * строк, используемых для надписей на компонентах.
    */

    public Object[][] getContents()
    {
        // Returns the static array itself. ListResourceBundle reads each row as a key followed by
        // its value to build its lookup table.
        return contents;
    }

    /**
     Ресурсы - бандлы в этой игре используются для задания языкозависимых MetaTeX'ов, которые используются в качестве надписей;
    */
    static final Object[][] contents =
    {
    //** ТИП УДАРА
        {"Collision_type"           ,   "\\color{black}{\\plain{ { Collision }}}"           },
    //** ВЫВОД ПРОМЕЖУТОЧНОГО СОБЩЕНИЯ **//
        {"Elastic_collision"        ,   "elastic"                                           },
        {"NonElastic_collision"     ,   "inelastic"                                         },
    //** СКОРОСТИ **//
        {"vel10"                    ,   "\\color{black}{ {  \\: {\\upsilon}_{\\plain{1}}  \\: = \\:}}"},
        {"vel20"                    ,   "\\color{black}{\\italic{ { \\, {\\upsilon}_{\\plain{2}}  \\: = \\:}}}"},
    //** МАССЫ **//
        {"mass1"                    ,   "\\color{black}{\\italic{ {m_{\\plain{1}}  \\: = \\:}}}"    },  
        {"mass2"                    ,   "\\color{black}{\\italic{ {m_{\\plain{2}}  \\: =\\: }}}"    },
    //** ЕДИНИЦЫ ИЗМЕРЕНИЯ СКОРОСТИ И МАССЫ **//
        {"MetaTeX vel_units"        ,   "\\plain{ {\\color{black}{m/s}}}"              	},
        {"MetaTeX mass_units"       ,   "\\plain{ {\\color{black}{kg}}}"              	},
    //** display box **//
    //** СКОРОСТИ **//
        {"vel1"                     ,   "\\color{black}{ {\\upsilon_{\\plain{1}}  \\: = }}"},
        {"vel2"                     ,   "\\color{black}{{\\upsilon_{\\plain{2}} \\: = }}"},
    //** ИМПУЛЬСЫ  **//
        {"moment1"                  ,   "\\color{black}{\\italic{ {p_{\\plain{1}}  \\:= \\,}}}"   },
        {"moment2"                  ,   "\\color{black}{\\italic{ {p_{\\plain{2}}  \\: =\\, }}}"  },
    //** КИНЕТИЧЕСКИЕ ЭНЕГРИИ **//
        {"energy1"                  ,   "\\color{black}{\\italic{ {K_{\\plain{1}}  \\: = \\,}}}"    },
        {"energy2"                  ,   "\\color{black}{\\italic{ {K_{\\plain{2}}  \\: =\\,}}}"   },

        {"vel_units"                ,   "\\color{black}{\\plain{ {\\, m/s }}}"             		},
        {"mass_units"               ,   "\\plain{ {\\color{black}{ \\,kg }}}"             		},
	{"moment_units"             ,   "\\color{black}{\\plain{ { \\,kg \\cdot m/s }}}"		},
	{"energy_units"             ,   "\\color{black}{\\plain{ {\\, J }}}"             		},
        {"delta_energy"             ,   "\\color{black}{\\plain{ { \\Delta {\\italic{K}}  \\:= }}}"          },

        {"v1_vect"                  ,   "\\color{black}{{ \\over{rightarrow}{\\upsilon}_{\\plain{1 }}}}"},
        {"v2_vect"                  ,   "\\color{black}{ { \\over{rightarrow}{\\upsilon}_{\\plain{2 }}}}"},

        {"m1_label"                 ,   "\\color{white}{\\italic{ {m_{\\plain{1}}}}}"             	},
        {"m2_label"                 ,   "\\color{white}{\\italic{ {m_{\\plain{2}}}}}"             	}
    };

} // end of класса Resources
