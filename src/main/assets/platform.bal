# one row of a list; favority adds the row to the favourites
Button	favority	-	text=افزودن	color=#D6D7D7	textsize=10
Button	share	-	text=اشتراک	color=#D6D7D7	textsize=10
Label	label1	-
