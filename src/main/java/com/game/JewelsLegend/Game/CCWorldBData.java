/*
 * Static level layouts for a tile board, with no methods and no instance state: the nested int
 * array is indexed by board, then row, then column, and each entry packs a cell type code into the
 * low byte and flag bits into the next byte. The M_ constants are the building blocks used to
 * write those entries, combined with bitwise OR as in M_ICE | M_LAYER4. Readers take a value from
 * the table and split it with TYPE_BIT and ATTR_BIT to get the two parts back. Because everything
 * is static and built when the class loads, no call order or setup is needed before reading.
 */
package com.game.JewelsLegend.Game;

/**
 * A holder for shared constants and one static table; nothing here is created per instance, so
 * every reader of WordDataTBL sees the same arrays. The outer array is declared final, which fixes
 * only the reference held by WordDataTBL: Java still allows writes into any row, so a write made
 * by one reader would be seen by every later reader for the rest of the process. The last board in
 * the table has M_NULL in all 56 of its cells.
 */
public class CCWorldBData
{

    /**
     * Zero, so it adds no bits when OR-ed with a flag and leaves both the type part and the flag
     * part at zero after masking; M_NULL & TYPE_BIT is 0 and M_NULL & ATTR_BIT is 0. In the table
     * it fills gaps in the layout shapes, and a cell written as plain M_NULL is indistinguishable
     * from an unset int element.
     */
    public static final int M_NULL = 0;
    /**
     * Type codes 1 to 4 sit wholly inside TYPE_BIT, so masking a cell with TYPE_BIT returns them
     * unchanged whatever flags were OR-ed on top. They are plain numbers, not separate bits:
     * OR-ing two of them does not keep both, since M_LAYER1 | M_LAYER2 is 3, which equals
     * M_LAYER3.
     */
    public static final int M_LAYER1 = 1;
    /**
     * Value 2 in the low byte; the table uses it alone, with no flag bits added.
     */
    public static final int M_LAYER2 = 2;
    /**
     * Value 3 in the low byte; besides standing alone it appears with the ice flag, where M_ICE |
     * M_LAYER3 is 1024 + 3 = 1027, and 1027 & TYPE_BIT gives 3 back.
     */
    public static final int M_LAYER3 = 3;
    /**
     * Value 4 in the low byte; it is the type paired with M_LOCK in the table and also appears
     * with M_ICE, so a cell such as M_LOCK | M_LAYER4 still masks back to 4 through TYPE_BIT.
     */
    public static final int M_LAYER4 = 4;
    /**
     * Bit 8 (0x100), the lowest bit inside ATTR_BIT, so it never collides with a type code from 0
     * to 255. Worked example: M_LOCK | M_LAYER4 is 256 + 4 = 260; 260 & ATTR_BIT is 256 and 260 &
     * TYPE_BIT is 4, so both parts come back intact. Testing for the flag means checking (cell &
     * M_LOCK) != 0, since comparing the whole cell with M_LOCK fails once a type code is present.
     */
    public static final int M_LOCK = 256;
    /**
     * Bit 9 (0x200), one position above M_LOCK, so both can be set in one cell without
     * overlapping; 256 | 512 is 768, and 768 & ATTR_BIT keeps both bits while 768 & TYPE_BIT is 0.
     */
    public static final int M_UNLOCK = 512;
    /**
     * Bit 10 (0x400) within ATTR_BIT. Worked example: M_ICE | M_LAYER4 is 1024 + 4 = 1028; masking
     * with ATTR_BIT gives 1024 and with TYPE_BIT gives 4. As with the other flags, presence is
     * read with (cell & M_ICE) != 0 rather than by equality.
     */
    public static final int M_ICE = 1024;
    /**
     * Bit 11 (0x800), the highest single flag defined here; the four flags M_LOCK, M_UNLOCK, M_ICE
     * and M_UNICE use bits 8 to 11, leaving bits 12 to 15 of ATTR_BIT with no named constant.
     * Combined, 256 + 512 + 1024 + 2048 is 3840, which still lies wholly inside ATTR_BIT.
     */
    public static final int M_UNICE = 2048;
    /**
     * Mask 0xFF00, bits 8 to 15: cell & ATTR_BIT drops the type byte and keeps only the flags, so
     * 1027 & ATTR_BIT is 1024. Bits above 15 are not kept by this mask, so a flag placed at 65536
     * or higher would be lost by it.
     */
    public static final int ATTR_BIT = 65280;
    /**
     * Mask 0xFF, bits 0 to 7: cell & TYPE_BIT drops every flag and keeps the type code, so 260 &
     * TYPE_BIT is 4. The two masks share no bits and together cover 0 to 65535, which is why a
     * type code must stay at 255 or below; a type of 256 would read back as M_LOCK through
     * ATTR_BIT and as 0 through TYPE_BIT.
     */
    public static final int TYPE_BIT = 255;
    // One board per level: 8 rows of 7 cells; TYPE_BIT holds the cell type, ATTR_BIT its lock/ice flags
    public static final int WordDataTBL[][][] = {
        {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER2
            }
        }, {
            {
                M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3
            }, {
                M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_ICE | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }
        }, {
            {
                M_NULL, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }
        }, {
            {
                M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER2
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3
            }
        }, {
            {
                M_LAYER2, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2
            }, {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_LAYER2, M_LAYER3, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER2
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_NULL, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER4
            }, {
                M_LAYER4, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER3, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER3, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3
            }
        }, {
            {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER4, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER2
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_LAYER4, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER3, M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER4
            }
        }, {
            {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_ICE | M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_LAYER4, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER2, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4
            }, {
                M_LAYER2, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LAYER2, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LAYER2, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER2, M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2
            }
        }, {
            {
                M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_ICE | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_ICE | M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER3, M_LAYER2
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }
        }, {
            {
                M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_ICE | M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER3
            }, {
                M_LAYER4, M_LAYER2, M_LAYER2, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_LAYER2, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER4
            }, {
                M_ICE | M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_NULL, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER4, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER2, M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LAYER4, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER4
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LAYER3, M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_ICE | M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_ICE | M_LAYER3, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL
            }, {
                M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }
        }, {
            {
                M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER2, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER2, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2
            }, {
                M_NULL, M_LAYER4, M_NULL, M_LAYER2, M_NULL, M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LAYER4, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2
            }
        }, {
            {
                M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER2, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_LAYER4, M_NULL, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2
            }
        }, {
            {
                M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2
            }, {
                M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER3, M_NULL, M_LAYER3, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_ICE | M_LAYER4, M_LOCK | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER3, M_ICE | M_LAYER3
            }, {
                M_LAYER3, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }
        }, {
            {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }
        }, {
            {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_LAYER2, M_NULL, M_NULL, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }, {
                M_NULL, M_LAYER2, M_LAYER2, M_LAYER3, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER3, M_LAYER3, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL
            }
        }, {
            {
                M_LAYER4, M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER3, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER2, M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER2, M_NULL, M_NULL, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_ICE | M_LAYER4
            }
        }, {
            {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER2, M_LAYER4, M_LAYER2, M_NULL, M_LAYER2, M_LAYER4, M_LAYER2
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }
        }, {
            {
                M_NULL, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_ICE | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER3, M_LAYER2, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_LAYER3, M_NULL, M_ICE | M_LAYER4, M_NULL, M_LAYER3, M_ICE | M_LAYER4
            }, {
                M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_NULL, M_ICE | M_LAYER4, M_ICE | M_LAYER4, M_ICE | M_LAYER4
            }
        }, {
            {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER3, M_ICE | M_LAYER4, M_ICE | M_LAYER3
            }, {
                M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2, M_LAYER2
            }, {
                M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2
            }, {
                M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL, M_LAYER2, M_NULL
            }, {
                M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2, M_LOCK | M_LAYER4, M_LAYER2
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3, M_NULL, M_ICE | M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3, M_ICE | M_LAYER4, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2, M_LAYER3, M_LAYER2
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER4, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_NULL, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }
        }, {
            {
                M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_NULL, M_LAYER3, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL
            }, {
                M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_LAYER3, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER3, M_LAYER3, M_LAYER3, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER3, M_LOCK | M_LAYER4, M_LAYER3, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER3, M_NULL, M_LAYER3, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_LAYER4, M_LAYER4, M_ICE | M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER4, M_LAYER4, M_ICE | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER4, M_LAYER4, M_ICE | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }, {
                M_LAYER3, M_LAYER4, M_LAYER4, M_ICE | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER3
            }, {
                M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER4, M_NULL, M_NULL, M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_NULL
            }, {
                M_LOCK | M_LAYER4, M_LOCK | M_LAYER4, M_NULL, M_NULL, M_NULL, M_LOCK | M_LAYER4, M_LOCK | M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_LAYER2, M_LAYER2, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER2
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_NULL
            }, {
                M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4
            }, {
                M_LAYER4, M_LAYER4, M_NULL, M_LOCK | M_LAYER4, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }, {
            {
                M_LAYER4, M_LAYER4, M_NULL, M_NULL, M_NULL, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }, {
                M_LAYER4, M_LAYER4, M_LAYER4, M_NULL, M_LAYER4, M_LAYER4, M_LAYER4
            }, {
                M_NULL, M_NULL, M_LAYER4, M_LOCK | M_LAYER4, M_LAYER4, M_NULL, M_NULL
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_NULL
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_LAYER4, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_LAYER4, M_LAYER4, M_LAYER2, M_LAYER4, M_LAYER4, M_ICE | M_LAYER3
            }, {
                M_NULL, M_NULL, M_LAYER2, M_LAYER2, M_LAYER2, M_NULL, M_NULL
            }, {
                M_NULL, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_LAYER4, M_NULL
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3
            }, {
                M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3, M_NULL, M_NULL, M_ICE | M_LAYER3
            }
        }, {
            {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }, {
                M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL, M_NULL
            }
        }
    };

}
