# one row of the favourites list; favority removes the row
Button	favority	-	text=حذف	color=#D6D7D7	textsize=10
Button	share	-	text=اشتراک	color=#D6D7D7	textsize=10
Label	label1	-
